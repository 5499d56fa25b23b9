/*
 * Stand-in for PhotoView's listener (com.github.chrisbanes.photoview, not served here): a tap
 * outside the picture.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
