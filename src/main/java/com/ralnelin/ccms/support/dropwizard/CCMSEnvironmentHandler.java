/*
 * Sets up a Dropwizard environment so that request bodies are read and written as JSON by Jackson,
 * using the environment's own ObjectMapper after its parsing has been relaxed. configObjectMapper
 * changes the mapper it is given and returns that same mapper, so the provider and the rest of the
 * environment share these settings. handler also registers the user-id request filter with Jersey.
 * It is meant to be called once during setup, before requests are served.
 */
package com.ralnelin.ccms.support.dropwizard;

import com.alibaba.fastjson.support.jaxrs.FastJsonAutoDiscoverable;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.jaxrs.json.JacksonJaxbJsonProvider;

import io.dropwizard.setup.Environment;

import java.text.SimpleDateFormat;

public class CCMSEnvironmentHandler {
	
	/**
	 * One format instance is shared by every mapper passed to configObjectMapper, so all of them
	 * write dates with milliseconds and a numeric zone offset.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");
	
	/**
	 * 配置ObjectMapper
	 * @param mapper
	 * @return 配置后的同一个ObjectMapper
	 */
	public static ObjectMapper configObjectMapper(ObjectMapper mapper){
		//日期格式
		mapper.setDateFormat(dateFormat);
		//解析JSON时，遇到未知属性，忽略
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    	//when this is enabled, field names without quotes are allowed; this is sometimes also called "JavaScript naming convention".
    	mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);  
    	//allow single quotes for field names and string values
    	mapper.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true); 
    	//1 is valid:
    	//{"query": {"q": [1,2,3]}}
    	//{"query": {"q": 1}}
    	//for List<Integer> q; 
    	mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true); 
    	// The same mapper is returned so that the call can be nested, as handler does when
    	// building the provider.
    	return mapper;
	}
	
	/**
	 * 配置Environment
	 * @param environment
	 */
	public static void handler(Environment environment){
		//获取ObjectMapper
		ObjectMapper objectMapper = environment.getObjectMapper();
        //register user id filter;
        environment.jersey().register(UserIdFilter.class); 
        //fastjson's Jersey auto-discovery would otherwise read and write the bodies in Jackson's place
        FastJsonAutoDiscoverable.autoDiscover = false;
        //setup api mediatype;
        environment.jersey().register(new JacksonJaxbJsonProvider(configObjectMapper(objectMapper), JacksonJaxbJsonProvider.DEFAULT_ANNOTATIONS));
	}
	
}
