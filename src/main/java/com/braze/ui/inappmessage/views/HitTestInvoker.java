/*
 * Captures one WebView.HitTestResult and a selector as a Kotlin Function0. invoke passes the
 * result to one of three static helpers on the HTML base view's web-view class: d for selector 0,
 * e for 1, and c for any other value.
 */
package com.braze.ui.inappmessage.views;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

public final class HitTestInvoker implements Function0 {
    public final int selector;
    public final WebView.HitTestResult result;

    public HitTestInvoker(WebView.HitTestResult hitTestResult, int i) {
        this.selector = i;
        this.result = hitTestResult;
    }

    @Override 
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return InAppMessageHtmlBaseView$messageWebView$7.d(this.result);
            case 1:
                return InAppMessageHtmlBaseView$messageWebView$7.e(this.result);
            default:
                return InAppMessageHtmlBaseView$messageWebView$7.c(this.result);
        }
    }
}
