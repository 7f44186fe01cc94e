// Stand-in for Lottie's GradientType (linear or radial gradient fill).
package com.airbnb.lottie.model.content;

public enum GradientType {
    LINEAR,
    RADIAL
}
