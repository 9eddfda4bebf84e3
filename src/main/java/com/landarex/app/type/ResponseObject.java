package com.landarex.app.type;

/**
 * Generic server answer kept by the refund screen (nothing reads its content).
 */
public class ResponseObject {
}
