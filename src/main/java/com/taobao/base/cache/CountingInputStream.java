/*
 * Wraps an input stream and keeps in bytesRead a running total of the bytes actually delivered by
 * both read forms, so a caller can tell how much of the stream was consumed.
 */
package com.taobao.base.cache;

import com.pnf.dex2jar0;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A filter input stream which counts the number of bytes read
 */
class CountingInputStream extends FilterInputStream {
	int bytesRead = 0;

	CountingInputStream(InputStream in) {
		super(in);
	}

	@Override
	public int read() throws IOException {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		int result = super.read();
		// Only real data is counted: a bulk read that returns 3 for a count of 8 adds 3, and -1 at
		// end of stream adds nothing.
		if (result != -1) {
			bytesRead++;
		}
		return result;
	}

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        int result = super.read(buffer, offset, count);
        if (result != -1) {
            bytesRead += result;
        }
        return result;
    }
}
