// Stand-in for the vendor SDK class com.baijiayun.GlTextureFrameBuffer (no registry serves it).
package com.baijiayun;

public class GlTextureFrameBuffer {
}
