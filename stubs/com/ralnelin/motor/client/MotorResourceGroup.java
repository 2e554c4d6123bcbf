// Stand-in for the maker's motor client library: resources of one downstream service.
package com.ralnelin.motor.client;

import java.util.Map;

public interface MotorResourceGroup {

    /**
     * Fills the {name} placeholders of path with params, in order.
     */
    MotorResource resource(String path, Object... params);

    /**
     * Fills the {name} placeholders of path with params, by name.
     */
    MotorResource resource(String path, Map<String, Object> params);
}
