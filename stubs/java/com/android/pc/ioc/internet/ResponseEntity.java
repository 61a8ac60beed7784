// Stand-in for the injection library's HTTP answer, which no registry serves.
package com.android.pc.ioc.internet;

public class ResponseEntity {
	private final int status;
	private final int key;
	private final String content;

	public ResponseEntity(int status, int key, String content) {
		this.status = status;
		this.key = key;
		this.content = content;
	}

	public int getStatus() {
		return status;
	}

	public int getKey() {
		return key;
	}

	public String getContentAsString() {
		return content;
	}

	@Override
	public String toString() {
		return "ResponseEntity [status=" + status + ", key=" + key + ", content=" + content + "]";
	}
}
