// Stand-in for the getui push SDK's com.igexin.sdk.message.GTCmdMessage: base of command results.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
