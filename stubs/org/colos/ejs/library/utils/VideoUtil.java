// Stand-in for the EJS video tool, left out.
package org.colos.ejs.library.utils;

public class VideoUtil {}
