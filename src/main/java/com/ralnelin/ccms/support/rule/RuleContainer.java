/*
 * Static registry of rules keyed by group and then by name. AbstractRule fills it at startup and
 * RuleEngine reads it.
 */
package com.ralnelin.ccms.support.rule;

import com.google.common.collect.Maps;

import java.util.Map;

public class RuleContainer {

    private static final Map<String, Map<String, ? extends Rule>> RULE_CONTAINER = Maps.newConcurrentMap();

    public static void put(String group, String name, Rule rule) {
        // The group's map is rebuilt and replaced rather than edited in place, and a name
        // registered again overwrites its earlier rule.
        Map<String, Rule> ruleInMap = Maps.newConcurrentMap();
        // keep the rules already registered in this group
        Map<String, ? extends Rule> existing = RULE_CONTAINER.get(group);
        if (null != existing) {
            ruleInMap.putAll(existing);
        }
        ruleInMap.put(name, rule);
        RULE_CONTAINER.put(group, ruleInMap);
    }

    public static void removeRule(String group, String name) {
        RULE_CONTAINER.get(group).remove(name);
    }

    public static void removeGroup(String group) {
        RULE_CONTAINER.remove(group);
    }

    public static Map<String, ? extends Rule> groupWith(String group) {
        return RULE_CONTAINER.get(group);
    }

    public static Rule findRule(String group, String name) {
        Map<String, ? extends Rule> rules = RULE_CONTAINER.get(group);
        // Null means an unknown group, an empty group or an unknown name; RuleEngine then runs no
        // custom rule.
        return null == rules || rules.isEmpty() ? null : rules.get(name);
    }
}
