/*
 * Gives ResourceGroup implementations defaults: registration on, connection timeout 1000 and read
 * timeout 10000. Once Spring has set the bean's properties, it passes the subclass's key and
 * serverName to ResourceGroupManager, unless registerEnabled is overridden to return false.
 */
package com.ralnelin.ccms.support.resource.group;

import org.springframework.beans.factory.InitializingBean;

public abstract class AbstractResourceGroup implements ResourceGroup, InitializingBean {

    @Override
    public boolean registerEnabled() {
        return true;
    }

    @Override
    public int connectionTimeout() {
        return 1000;
    }

    @Override
    public int readTimeout() {
        return 10000;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        if (this.registerEnabled()) {
            ResourceGroupManager.buildResourceGroup(
                    this.key(),
                    this.serverName(),
                    this.connectionTimeout(),
                    this.readTimeout());
        }

    }
}
