/*
 * After Spring sets its properties, a subclass that also implements Rule registers itself in
 * RuleContainer, once under the annotation's group for each name in its value. It reads only the
 * RuleConfig declared directly on its own class. A missing annotation, a blank group or an empty
 * value registers nothing.
 */
package com.ralnelin.ccms.support.rule;

import com.ralnelin.ccms.support.rule.annotation.RuleConfig;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.InitializingBean;

public abstract class AbstractRule implements InitializingBean {

    @Override
    public void afterPropertiesSet() throws Exception {
        if (!(this instanceof Rule)) return;
        Annotation annotation = Arrays.stream(this.getClass().getDeclaredAnnotations()).filter(declared -> declared.annotationType() == RuleConfig.class)
                .findFirst().orElse(null);
        if (null != annotation) {
            String group = ((RuleConfig) annotation).group();
            String[] rule = ((RuleConfig) annotation).value();
            if (StringUtils.isNotBlank(group) && null != rule && rule.length > 0) {
                Arrays.stream(rule).forEach(name -> RuleContainer.put(group, name, (Rule) this));
            }
        }
    }
}
