// Stand-in for the AgentWeb downloader's com.download.library.Extra: handed to the callbacks.
package com.download.library;

public class Extra {
}
