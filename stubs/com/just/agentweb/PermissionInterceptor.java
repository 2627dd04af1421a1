// Stand-in for AgentWeb's com.just.agentweb.PermissionInterceptor (true = request intercepted).
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
