/*
 * Plain holder for a version string, a description text and a URL.
 */
package com.lanviria.domain;

public class VersionInfo {
    public String version ;
    public String desp ;
    public String url ;
}
