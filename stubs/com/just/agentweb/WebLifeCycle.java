// Stand-in for AgentWeb's com.just.agentweb.WebLifeCycle: the web view's lifecycle calls.
package com.just.agentweb;

public interface WebLifeCycle {
    void onDestroy();
}
