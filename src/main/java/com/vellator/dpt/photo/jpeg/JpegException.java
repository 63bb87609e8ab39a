/*
 * Exception for JPEG reading that passes a message and an optional nested cause to its superclass.
 */
package com.vellator.dpt.photo.jpeg;

import unnamed.NestedException;

public final class JpegException extends NestedException
{
    public JpegException(String message)
    {
        super(message);
    }

    public JpegException(String message, Throwable nested)
    {
        super(message, nested);
    }
}
