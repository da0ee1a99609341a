/*
 * Returning false from shouldOverrideUrlLoading for every request makes the WebView load each
 * navigation itself, redirects included.
 */
package app.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient that forces every redirect to load inside the WebView
 * instead of being handed off to the device browser or another app.
 */
internal class NoRedirectWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        false
}
