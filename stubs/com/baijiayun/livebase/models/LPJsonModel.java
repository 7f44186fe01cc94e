// Stand-in for the live-class SDK base module (com.baijiayun.livebase.models): root of all JSON models.
package com.baijiayun.livebase.models;

import java.io.Serializable;

/** Base of the SDK's models; models travel in intents, so they are serializable. */
public class LPJsonModel implements Serializable {
}
