package org.jaltavia.sdk.adapter.vloudcore;

public class DefaultExternalListener extends org.jaltavia.sdk.BRTCListenerEx {
}
