// Stand-in for Fresco's ImagePerfNotifier (image-performance listener); the project only passes it around.
package com.facebook.fresco.ui.common;

public interface ImagePerfNotifier {
}
