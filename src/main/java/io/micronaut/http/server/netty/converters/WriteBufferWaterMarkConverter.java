/*
 * Turns a map holding "low" and "high" integers into a Netty write-buffer water mark, so
 * Micronaut's conversion service can build that type from such a map.
 */
package io.micronaut.http.server.netty.converters;

import io.micronaut.core.convert.ConversionContext;
import io.micronaut.core.convert.TypeConverter;
import io.netty.channel.WriteBufferWaterMark;

import java.util.Map;
import java.util.Optional;

import javax.inject.Singleton;

@Singleton
class WriteBufferWaterMarkConverter implements TypeConverter<Map<String, Integer>, WriteBufferWaterMark> {

    @Override
    public Optional<WriteBufferWaterMark> convert(Map<String, Integer> range, Class<WriteBufferWaterMark> targetType, ConversionContext context) {
        // Both values are unboxed to int, so a missing key throws NullPointerException rather than
        // giving an empty Optional; Netty also rejects a negative low or a high below low.
        return Optional.of(new WriteBufferWaterMark(range.get("low"), range.get("high")));
    }
}
