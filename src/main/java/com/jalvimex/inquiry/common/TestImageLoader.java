/*
 * Adapts Glide to the preview library's IZoomMediaLoader, so preview images load through Glide
 * tied to the given Fragment's lifecycle. displayImage decodes a still image to a Bitmap and sets
 * it on the view itself. displayGifImage loads an animated GIF with no disk caching and lets Glide
 * place it in the view. In both paths MySimpleTarget is told of success or failure. clearMemory
 * and onStop forward to Glide.
 */
package com.jalvimex.inquiry.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class TestImageLoader implements IZoomMediaLoader {
    @Override
    public void clearMemory(Context context) {
        // Clears Glide's in-memory cache; the disk cache is left as it is.
        Glide.get(context).clearMemory();
    }

    @Override
    public void onStop(Fragment fragment) {
        // Pauses the requests Glide holds for this fragment, as its own onStop would.
        Glide.with(fragment).onStop();
    }

    @Override
    public void displayImage(Fragment fragment, String imageUrl, ImageView imageView,
                             final MySimpleTarget simpleTarget) {
        // The result goes to a custom target rather than to into(imageView), so Glide neither sets
        // nor clears imageView; onResourceReady sets it by hand.
        Glide.with(fragment).asBitmap().load(imageUrl).apply(new RequestOptions().fitCenter())
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        // simpleTarget.onResourceReady() runs before the view receives the bitmap.
                        simpleTarget.onResourceReady();
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                        // Glide's error drawable is passed through as it stands; with no error
                        // drawable set in these RequestOptions it can be null.
                        simpleTarget.onLoadFailed(errorDrawable);
                    }
                });
    }

    @Override
    public void displayGifImage(Fragment fragment, String imageUrl, ImageView imageView,
                                final MySimpleTarget simpleTarget) {
        // Unlike displayImage, the result goes straight into imageView via into(imageView). Both listener
        // methods return false and call into simpleTarget, which must therefore be non-null.
        Glide.with(fragment).asGif().load(imageUrl).apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .dontAnimate()).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model,
                                        Target<GifDrawable> target, boolean isFirstResource) {
                // The GlideException is dropped, and the preview library receives null instead of
                // a drawable.
                simpleTarget.onLoadFailed(null);
                // Returning false lets Glide go on with its default handling, which on success
                // sets the GifDrawable into imageView.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model,
                                           Target<GifDrawable> target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                simpleTarget.onResourceReady();
                return false;
            }

        }).into(imageView);
    }
}
