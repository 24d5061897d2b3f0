// Stand-in for the player bundled in the vivo ad SDK (com.vivo.google.android.exoplayer3, a copy of ExoPlayer r2),
// which no registry serves here.
// Not the real SDK: an HTTP data source, its base factory (which hands each source the default request
// properties), the request properties and the HTTP read error.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.media.source.DataSource;

public interface u5 extends DataSource {

    /** Base factory of HTTP data sources. */
    abstract class u6c6 implements DataSource.DataSourceFactory {
        private final u842_2 defaultRequestProperties = new u842_2();

        @Override
        public u5 createDataSource() {
            return ༀ(defaultRequestProperties);
        }

        /** Creates a source that sends defaultRequestProperties with each request. */
        protected abstract u5 ༀ(u842_2 defaultRequestProperties);
    }

    /** Request headers. */
    final class u842_2 {
        private final Map<String, String> properties = new HashMap<>();

        public synchronized void set(String name, String value) {
            properties.put(name, value);
        }

        public synchronized Map<String, String> getSnapshot() {
            return Collections.unmodifiableMap(new HashMap<>(properties));
        }
    }

    /** An HTTP read failed. */
    class d extends IOException {
        public d(String message, IOException cause) {
            super(message, cause);
        }
    }
}
