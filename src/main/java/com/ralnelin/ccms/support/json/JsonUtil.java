/*
 * Static helpers that turn objects into JSON strings and back with Jackson. Five of the six
 * methods build a fresh ObjectMapper per call through CCMSEnvironmentHandler.configObjectMapper,
 * log any parse or write failure and return null, so a null result can mean either empty input or
 * an error. parse2List instead uses the mapper from Utils and throws IllegalArgumentException on
 * bad input. The TypeReference overload of simpleDeserialize throws on blank input rather than
 * returning null.
 */
package com.ralnelin.ccms.support.json;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.ralnelin.ccms.support.dropwizard.CCMSEnvironmentHandler;
import com.ralnelin.spectrum.client.common.Utils;

import java.io.IOException;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonUtil {

    private static final Logger logger = LoggerFactory.getLogger(JsonUtil.class);


    public static String simpleSerialize(Object object) {
        if (object == null) return null;

        ObjectMapper objectMapper = CCMSEnvironmentHandler.configObjectMapper(new ObjectMapper());

        try {
            return objectMapper.writeValueAsString(object);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }


    public static <T> T simpleDeserialize(String json, Class<T> valueType) {

        // Null or blank json gives null, the same result as a parse failure.
        if (StringUtils.isBlank(json)) {
            return null;
        }

        ObjectMapper objectMapper = CCMSEnvironmentHandler.configObjectMapper(new ObjectMapper());

        try {
            return objectMapper.readValue(json, valueType);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    public static <T> T convertObjectToClass(Object fromValue, Class<T> toValueType) {

        if (fromValue == null) {
            return null;
        }

        ObjectMapper objectMapper = CCMSEnvironmentHandler.configObjectMapper(new ObjectMapper());

        try {
            // Jackson's convertValue reports mapping failures as IllegalArgumentException rather
            // than IOException, so the catch is widened to Exception.
            return objectMapper.convertValue(fromValue, toValueType);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    public static <T> T readValue(String json, Class<?> parametrized, Class<?> parametersFor, Class<?> parametersForClass) {
        if (StringUtils.isBlank(json)) {
            return null;
        }
        ObjectMapper objectMapper = CCMSEnvironmentHandler.configObjectMapper(new ObjectMapper());
        // Builds the generic type parametrized<parametersForClass>; for example, passing
        // Page.class, Page.class and Item.class reads the JSON as Page<Item>. This runs outside
        // the try, so a type construction error propagates.
        JavaType javaType = objectMapper.getTypeFactory().constructParametrizedType(parametrized, parametersFor, parametersForClass);
        try {
            return objectMapper.readValue(json, javaType);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    public static <T> List<T> parse2List(String json, Class<T> clazz) {
        // Uses the shared Utils mapper rather than the CCMS-configured one, skips the blank check,
        // and rethrows parse errors instead of returning null.
        ObjectMapper mapper = Utils.objectMapper();
        CollectionType type = mapper.getTypeFactory().constructCollectionType(List.class, clazz);
        try {
            return mapper.readValue(json, type);
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }


    public static <T> T simpleDeserialize(String json, TypeReference<T> typeReference) {

        // Null or blank input throws here, unlike the Class overload, which returns null; only
        // parse errors yield null.
        String jsonStr = Optional.ofNullable(json).filter(StringUtils::isNotBlank)
                .orElseThrow(() -> new RuntimeException("Json string not empty"));
        ObjectMapper objectMapper = CCMSEnvironmentHandler.configObjectMapper(new ObjectMapper());

        try {
            return objectMapper.readValue(jsonStr, typeReference);
        } catch (IOException e) {
            logger.error("error to deserialize {}", json, e);
            return null;
        }
    }
}
