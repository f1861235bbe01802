package com.jalvimex.inquiry.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import i.g.a.b;
import i.g.a.n.o.q;
import i.g.a.n.q.h.c;
import i.g.a.r.g_2;
import i.g.a.r.h_2;
import i.g.a.r.l.j_2;
import i.y.d.a;

public class TestImageLoader implements a {
    @Override
    public void clearMemory(Context context) {
        b.c(context).b();
    }

    @Override
    public void onStop(Fragment fragment) {
        b.u(fragment).onStop();
    }

    @Override
    public void displayImage(Fragment fragment, String imageUrl, ImageView imageView,
                             final i.y.d.b simpleTarget) {
        // The bitmap is set on imageView by hand inside the callback rather than by loading into
        // the view. simpleTarget is dereferenced without a check, so it must not be null.
        b.u(fragment).b().G0(imageUrl).a(new h_2().j())
                .x0(new i.g.a.r.l.h_2<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, i.g.a.r.m.b<? super Bitmap> transition) {
                        // simpleTarget.a() runs before the view receives the bitmap.
                        simpleTarget.a();
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public void displayGifImage(Fragment fragment, String imageUrl, ImageView imageView,
                                final i.y.d.b simpleTarget) {
        // Unlike displayImage, the result goes straight into imageView via A0. Both listener
        // methods return false and call into simpleTarget, which must therefore be non-null.
        b.u(fragment).e().G0(imageUrl).a(new h_2().f(i.g.a.n.o.j_2.d)
                .g()).C0(new g_2<c>() {
            @Override
            public boolean onLoadFailed(q e, Object model,
                                        j_2<c> target, boolean isFirstResource) {
                simpleTarget.a();
                return false;
            }

            @Override
            public boolean onResourceReady(c resource, Object model,
                                           j_2<c> target,
                                           i.g.a.n.a dataSource, boolean isFirstResource) {
                simpleTarget.onLoadFailed(null);
                return false;
            }

        }).A0(imageView);
    }
}
