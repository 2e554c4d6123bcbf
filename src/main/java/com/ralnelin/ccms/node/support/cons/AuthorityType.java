/*
 * Three authority levels, from senior to junior; main prints their count, 3.
 */
package com.ralnelin.ccms.node.support.cons;

public enum AuthorityType {
    SENIOR, //高级
    INTERMEDIATE, // 中级
    JUNIOR; //初级

    public static void main(String[] args) {
        System.out.println(AuthorityType.values().length);
    }
}
