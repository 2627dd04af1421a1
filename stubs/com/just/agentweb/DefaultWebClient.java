// Stand-in for AgentWeb's com.just.agentweb.DefaultWebClient: only the option enum the app passes.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { ASK }
}
