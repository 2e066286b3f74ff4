// Stand-in for the app's base SDK (com.smile.sdk), not served: base Application; keeps the app context in `context` and
// starts Fresco 1.13.0 (SimpleDraweeView) with Java-only memory and codecs.
package com.smile.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

public class BaseApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        initFresco();
    }

    /**
     * Does what Fresco.initialize(context, config) does, except that SoLoader (Fresco's native-library loader) is only
     * started below API 21: there Fresco 1.13 decodes with native code (KitKatPurgeableDecoder). From API 21 on, with
     * Java byte buffers and native code disabled, Fresco loads no native library.
     */
    private void initFresco() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            SoLoader.init(this, false);
        }
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build();
        ImagePipelineFactory.initialize(config);
        SimpleDraweeView.initialize(new PipelineDraweeControllerBuilderSupplier(this));
    }
}
