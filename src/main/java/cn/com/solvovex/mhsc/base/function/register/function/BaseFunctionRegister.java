package cn.com.solvovex.mhsc.base.function.register.function;

import android.content.Context;
import android.content.Intent;

import cn.com.solvovex.mhsc.base.function.AbsFunction;
import cn.com.solvovex.mhsc.models.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFunctionRegister {
    private final List<AbsFunction> functions = new ArrayList<>();

    public BaseFunctionRegister() {
        registerFunctions();
    }

    protected abstract void registerFunctions();

    protected void registerFunction(AbsFunction function) {
        functions.add(function);
    }

    public List<AbsFunction> getFunctions() {
        return functions;
    }

    protected void startWebActivity(AbsFunction function, Context context) {
        WebViewActivity.start(context, function.getFunName(), function.getWeexUrl());
    }

    /**
     * A function that is not weex opens its URL as a web page. Weex is a renderer that is not
     * rebuilt here, so a weex page opens in WebViewActivity too.
     */
    protected void startWeexActivity(boolean isWeex, Context context, String name, String url, String funId) {
        WebViewActivity.start(context, name, url);
    }

    protected void startActivity(Context context, AbsFunction function, Class<?> cls) {
        context.startActivity(new Intent(context, cls).putExtra("title", function.getFunName())
                .putExtra("url", function.getWeexUrl()));
    }
}
