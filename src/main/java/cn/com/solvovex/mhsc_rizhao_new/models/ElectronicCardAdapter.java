/*
 * Feeds a grid of function tiles from a DataStore. Each tile shows an image that Glide loads from
 * "imageurl" and the "fnname" text. The constructor works out how many items sit in the last row.
 * onBindViewHolder uses that count and spanCount to hide the bottom divider on the last row and
 * the right divider on the last column. A tap reports the tile's position to the listener set
 * through setOnClickListener.
 */
package cn.com.solvovex.mhsc_rizhao_new.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solvovex.mhsc.global.Flavor;
import cn.com.solvovex.mhsc.utils.dialog.DialogHelper;
import cn.com.solvovex.mhsc_rizhao_new.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvovex.framework.exception.AppException;
import com.solvovex.framework.util.DataObject;
import com.solvovex.framework.util.DataStore;
import com.zhy.autolayout.utils.AutoUtils;

public class ElectronicCardAdapter extends RecyclerView.Adapter<ElectronicCardAdapter.ViewHolder> {
    /**
     * Must be set before any tile is tapped, since the click handler calls it without a null
     * check.
     */
    OnItemClickListener onClickListener;
    private DataStore data;
    /**
     * Number of items in the final grid row, from 1 to spanCount when data is not empty.
     */
    private int lastRowCount = 0;
    private int spanCount = 3;

    public ElectronicCardAdapter(DataStore data ,int spanCount) {
        this.data = data;
        this.spanCount = spanCount;
        // data must be non-null and spanCount above 0, or this line throws. With 7 items and a
        // span of 3, 7 % 3 = 1, so the last row holds 1 item; with 6 items the remainder is 0,
        // which means a full last row of 3.
        int count = data.size() % spanCount;
        lastRowCount = (count == 0) ? this.spanCount : count;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final DataObject function=data.get(position);
        try {
            // bg_loading_holder shows while the image loads, and icon_error shows if loading
            // fails.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.bg_loading_holder).error(R.mipmap.icon_error);
            Glide.with(DialogHelper.getContext(holder.iconIv)).asBitmap().load(function.getString("imageurl")).apply(options).into(holder.iconIv);
            // If a field read throws AppException, the click listener and dividers below are still
            // set.
            holder.nameTv.setText(function.getString("fnname"));
        } catch (AppException e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time.
                onClickListener.onItemClick(position);
            }
        });

        // Counts the items after this one. With 7 items and lastRowCount 1, only position 6 (0
        // items after) hides its bottom divider; with 6 items, positions 3, 4 and 5 hide theirs.
        if (data.size() - position - 1 < lastRowCount) {
            holder.vDividerBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.vDividerBottom.setVisibility(View.VISIBLE);
        }
        // Hides the right divider in the last column, e.g. positions 2, 5 and 8 with a span of 3.
        if ((position + 1) % spanCount == 0) {
            holder.rightDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.rightDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        // The Flavor checks choose between two item layouts, and both must contain the four views
        // that ViewHolder binds.
        if (Flavor.zhangQiuMedical.match() || Flavor.zhangQiuGovernment.match()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_function_zq, parent, false);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_function, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iconIv;
        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.v_divider_right)
        View rightDivider;
        @BindView(R.id.v_divider_bottom)
        View vDividerBottom;

        ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
