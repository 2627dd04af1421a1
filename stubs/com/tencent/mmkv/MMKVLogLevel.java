// Stand-in for MMKV's com.tencent.mmkv.MMKVLogLevel.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug
}
