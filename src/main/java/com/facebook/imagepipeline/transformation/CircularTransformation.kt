package com.facebook.imagepipeline.transformation

/** Transformation that produces a circle. */
interface CircularTransformation {}
