package io.micronaut.http.server.netty.types;

import io.micronaut.core.annotation.Internal;
import io.micronaut.core.order.Ordered;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.netty.NettyMutableHttpResponse;
import io.netty.channel.ChannelHandlerContext;

/**
 * <p>
 *     This interface specifies how particular data type should be handled during
 *     {@link io.micronaut.http.server.types.CustomizableResponseType} types writing to netty channel.
 * </p>
 *
 * @param <T> that should be handled
 */
@Internal
public interface NettyCustomizableResponseTypeHandler<T> extends Ordered {

  /**
   * <p>
   *    Written the response body of provided type to netty channel.
   * </p>
   * @param object being a instance of given type <code>T</code>
   * @param request from client
   * @param response from application
   * @param context provides netty channel handle
   */
  void handle(T object, HttpRequest<?> request, NettyMutableHttpResponse<?> response, ChannelHandlerContext context);

  /**
   * <p>Checks if given handler supports provided type.</p>
   *
   * @param type to check
   * @return <code>true</code> if given type is supported by this handler
   *         <code>false</code> otherwise
   */
  boolean supports(Class<?> type);
}
