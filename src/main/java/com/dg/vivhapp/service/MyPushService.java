/*
 * Extends the SDK's PushService with no added behaviour, so it runs exactly as the base class
 * does.
 */
package com.dg.vivhapp.service;

import com.igexin.sdk.PushService;

public class MyPushService extends PushService {
}
