package app.media.source;

import com.vivo.google.android.exoplayer3.u5;

import upstream.DefaultHttpDataSource;
import upstream.TransferListener;

/**
 * A default {@link u5.u6c6} that produces {@link DefaultHttpDataSource} instances.
 * <p>
 *     默认的{@link u5.u6c6}，生成{@link DefaultHttpDataSource}实例。
 */
public final class DefaultHttpDataSourceFactory extends u5.u6c6 {

  public final String userAgent;
  public final TransferListener<? super DataSource> transferListener;
  public final int connectTimeoutMillis;
  public final int readTimeoutMillis;
  public final boolean allowCrossProtocolRedirects;

  /**
   * @param userAgent The User-Agent string that should be used.
   */
  public DefaultHttpDataSourceFactory(String userAgent) {
    this(userAgent, null);
  }

  /**
   * @param userAgent The User-Agent string that should be used.
   * @param listener An optional listener.
   */
  public DefaultHttpDataSourceFactory(String userAgent, TransferListener<? super DataSource> listener) {
    this(userAgent, listener, 8000, 8000, false);
  }

  /**
   * @param userAgent The User-Agent string that should be used.
   * @param listener An optional listener.
   * @param connectTimeoutMillis The connection timeout, in milliseconds.
   * @param readTimeoutMillis The read timeout, in milliseconds.
   * @param allowCrossProtocolRedirects Whether cross-protocol redirects are enabled.
   */
  public DefaultHttpDataSourceFactory(String userAgent, TransferListener<? super DataSource> listener,
      int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
    this.userAgent = userAgent;
    this.transferListener = listener;
    this.connectTimeoutMillis = connectTimeoutMillis;
    this.readTimeoutMillis = readTimeoutMillis;
    this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
  }

  @Override
  public DefaultHttpDataSource ༀ(u5.u842_2 defaultRequestProperties) {
    DefaultHttpDataSource dataSource = new DefaultHttpDataSource(userAgent, null, transferListener,
        connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects, defaultRequestProperties);
    return dataSource;
  }

}
