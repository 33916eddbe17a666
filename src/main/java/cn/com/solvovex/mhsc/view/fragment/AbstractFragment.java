/*
 * Base fragment that inflates the layout named by getLayoutId, binds annotated views with
 * ButterKnife, and then lets the subclass set itself up in initViews.
 */
package cn.com.solvovex.mhsc.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.com.solvovex.mhsc.view.activity.BaseActivity;

public abstract class AbstractFragment extends Fragment {
    protected BaseActivity activity;

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initViews, so the bound fields are already set there.
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }
}
