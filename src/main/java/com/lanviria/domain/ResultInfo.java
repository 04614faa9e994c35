/*
 * Generic response holder: a status code, a payload of type T and a message.
 */
package com.lanviria.domain;

public class ResultInfo<T> {
    public int code ;
    public T data ;
    public String message ;
}
