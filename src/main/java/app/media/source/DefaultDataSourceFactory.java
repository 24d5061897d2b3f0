package app.media.source;

import android.content.Context;

import upstream.DefaultDataSource;
import upstream.TransferListener;

/**
 * A default {@link DataSource.DataSourceFactory} that produces {@link DefaultDataSource} instances
 * around data sources created by a base factory.
 * <p>
 *     默认{@link DataSource.DataSourceFactory}，生成包装基础工厂所创建数据源的{@link DefaultDataSource}实例。<br/>
 * <p>
 * When created from a User-Agent string, the base factory is a {@link DefaultHttpDataSourceFactory}
 * with {@code allowCrossProtocolRedirects} set to false.
 * <p>
 *     由User-Agent字符串创建时，基础工厂是{@link DefaultHttpDataSourceFactory}，并将{@code allowCrossProtocolRedirects}设置为false。
 */
public final class DefaultDataSourceFactory implements DataSource.DataSourceFactory {

  public final TransferListener<? super DataSource> transferListener;
  public final Context context;
  public final DataSource.DataSourceFactory baseFactory;

  /**
   * @param context A context.
   * @param userAgent The User-Agent string that should be used when requesting remote data.
   */
  public DefaultDataSourceFactory(Context context, String userAgent) {
    this(context, userAgent, null);
  }

  /**
   * @param context A context.
   * @param userAgent The User-Agent string that should be used when requesting remote data.
   * @param listener An optional listener.
   */
  public DefaultDataSourceFactory(Context context, String userAgent,
      TransferListener<? super DataSource> listener) {
    this(context, listener, new DefaultHttpDataSourceFactory(userAgent, listener));
  }

  /**
   * @param context A context.
   * @param baseDataSourceFactory A {@link DataSource.DataSourceFactory} to be used to create the
   *     wrapped data sources.
   * @param listener An optional listener.
   */
  public DefaultDataSourceFactory(Context context,
      TransferListener<? super DataSource> listener,
      DataSource.DataSourceFactory baseDataSourceFactory) {
    this.context = context.getApplicationContext();
    this.transferListener = listener;
    this.baseFactory = baseDataSourceFactory;
  }

  @Override
  public DefaultDataSource createDataSource() {
    DefaultDataSource dataSource = new DefaultDataSource(context, transferListener,
        baseFactory.createDataSource());
    return dataSource;
  }

}
