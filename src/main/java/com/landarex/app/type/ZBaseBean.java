package com.landarex.app.type;

import java.io.Serializable;

/**
 * Base of the bean types.
 */
public class ZBaseBean implements Serializable {
}
