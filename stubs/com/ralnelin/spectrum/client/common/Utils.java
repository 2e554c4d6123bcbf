// Stand-in for the maker's spectrum client library: hands out its Jackson ObjectMapper.
package com.ralnelin.spectrum.client.common;

import com.fasterxml.jackson.databind.ObjectMapper;

public class Utils {

    public static ObjectMapper objectMapper() {
        return new ObjectMapper();
    }
}
