package app.media.source;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;
import com.vivo.google.android.exoplayer3.y5;

import upstream.DataSpec;

/**
 * A source of data (possibly identified by a {@link Uri}).
 * <p>
 *     数据源(可能由{@link Uri}标识)。
 */
public interface DataSource {

  /**
   * Factory for {@link DataSource} instances.
   * <p>
   *     {@link DataSource}实例的工厂。
   */
  interface DataSourceFactory {
    /** Creates a {@link DataSource} instance. */
    DataSource createDataSource();
  }

  /**
   * Opens the source to read the specified data.
   * <p>
   *     打开源文件以读取指定的数据。
   */
  long open(DataSpec dataSpec) throws l5.a, n5.a, p5, FileDataSource.FileDataSourceException,
      CacheDataSink.CacheDataSinkException;

  /**
   * Reads up to {@code length} bytes of data and stores them into {@code buffer}, starting at index
   * {@code offset}.
   * <p>
   *     读取{@code length}个字节的数据，并将它们存储到{@code buffer}中，并从索引{@code offset}开始。
   */
  int read(byte[] buffer, int offset, int length) throws l5.a, n5.a, u5.d,
      FileDataSource.FileDataSourceException, y5.a;

  /**
   * Returns the {@link Uri} from which data is being read.
   * <p>
   *     返回正在读取数据的{@link Uri}。
   */
  Uri getUri();

  /**
   * Closes the source.
   * <p>
   *     关闭源。
   */
  void close()
      throws l5.a, n5.a, u5.d, FileDataSource.FileDataSourceException,
      CacheDataSink.CacheDataSinkException;

}
