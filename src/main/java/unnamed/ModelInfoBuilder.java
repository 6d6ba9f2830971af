/*
 * Fluent builder that fills in a ModelInfo message, starting from ModelInfo.defaultInstance() and
 * setting one field per setter. Every setter takes the same steps: if flag c is set, it calls e()
 * and clears c, then writes its argument into b through a static ModelInfo setter and returns this
 * so that calls can be chained.
 */
package unnamed;

public final class ModelInfoBuilder
        extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5
        implements MessageBuilder {
    public ModelInfoBuilder() {
        super(ModelInfo.defaultInstance());
    }

    /**
     * Nested builders are passed in unbuilt; the result of their r() is cast to the field's
     * message type before it is stored.
     */
    public final ModelInfoBuilder setOptions(ModelOptionsBuilder options) {
        // Clearing c right after e() means that in a run of setter calls only the first one
        // invokes e(), until c is set again elsewhere.
        if (this.c) {
            e();
            c = false;
        }
        ModelInfo.setOptions((ModelInfo) this.b, (com.google.android.gms.internal.mlkit_vision_internal_vkp.we) options.r());
        return this;
    }

    public final ModelInfoBuilder setConfig(ModelConfigBuilder config) {
        if (this.c) {
            e();
            this.c = false;
        }
        ModelInfo.setConfig((ModelInfo) this.b, (ModelConfig) config.r());
        return this;
    }

    public final ModelInfoBuilder setTag(com.google.android.gms.internal.mlkit_vision_internal_vkp.s6 tag) {
        if (this.c) {
            e();
            this.c = false;
        }
        ModelInfo.setTag((ModelInfo) this.b, tag);
        return this;
    }

    public final ModelInfoBuilder setName(String name) {
        if (this.c) {
            e();
            this.c = false;
        }
        ModelInfo.setName((ModelInfo) this.b, name);
        return this;
    }

    public final ModelInfoBuilder setVersion(String version) {
        if (this.c) {
            e();
            this.c = false;
        }
        ModelInfo.setVersion((ModelInfo) this.b, version);
        return this;
    }

    public final ModelInfoBuilder setEnabled(boolean enabled) {
        if (this.c) {
            e();
            this.c = false;
        }
        ModelInfo.setEnabled((ModelInfo) this.b, enabled);
        return this;
    }

    public final ModelInfoBuilder setSettings(ModelSettingsBuilder settings) {
        if (this.c) {
            e();
            this.c = false;
        }
        ModelInfo.setSettings((ModelInfo) this.b, (ModelSettings) settings.r());
        return this;
    }

    public final ModelInfoBuilder setSource(ModelSource source) {
        if (this.c) {
            e();
            this.c = false;
        }
        ModelInfo.setSource((ModelInfo) this.b, source);
        return this;
    }

    public final ModelInfoBuilder setFormat(com.google.android.gms.internal.mlkit_vision_internal_vkp.ef format) {
        if (this.c) {
            e();
            this.c = false;
        }
        ModelInfo.setFormat((ModelInfo) this.b, format);
        return this;
    }

    /**
     * The int is stored as given; no range check happens here.
     */
    public final ModelInfoBuilder setCount(int count) {
        if (this.c) {
            e();
            this.c = false;
        }
        ModelInfo.setCount((ModelInfo) this.b, count);
        return this;
    }

    /**
     * Starts from the same default instance as the no-argument constructor.
     */
    public ModelInfoBuilder(ModelInfoBuilderAccess access) {
        super(ModelInfo.defaultInstance());
    }

}
