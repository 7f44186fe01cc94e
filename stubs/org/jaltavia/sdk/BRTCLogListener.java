// Stand-in for the vendor SDK class org.jaltavia.sdk.BRTCLogListener (no registry serves it).
package org.jaltavia.sdk;

public interface BRTCLogListener {
}
