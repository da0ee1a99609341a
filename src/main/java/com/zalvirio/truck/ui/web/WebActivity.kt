/*
 * Shows a web page under a titled header. start packs the title and address into the intent, and
 * onCreate reads them back under the same keys. It then sets the header, installs
 * NoRedirectWebViewClient on the layout's WebView and loads the page. A missing url extra loads an
 * empty string instead of throwing, and a missing title passes null to setTitle.
 */
package com.zalvirio.truck.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import app.ui.dialog.HeaderActivity
import app.web.NoRedirectWebViewClient
import app.web.WebActivityFinisher
import com.truck.driving.simulator.skins.R

class WebActivity : HeaderActivity() {

    companion object {

        // The extra keys title and url must match the ones read back in onCreate.
        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            context.startActivity(Intent(context, WebActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        setHomeExpanded(true)
        setHomeClickListener(WebActivityFinisher(this))
        setTitle(intent.getStringExtra("title"))

        // !! makes a layout without web_view fail here, at once, not at a later use of the view.
        val webView = findViewById<WebView>(R.id.web_view)!!
        webView.webViewClient = NoRedirectWebViewClient()
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
