// Stand-in for AgentWeb's com.just.agentweb.WebChromeClient: a plain WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
