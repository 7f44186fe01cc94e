// Stand-in for the vendor SDK class com.hpplay.sdk.source.process.LelinkReceiver (no registry serves it).
package com.hpplay.sdk.source.process;

public class LelinkReceiver {
}
