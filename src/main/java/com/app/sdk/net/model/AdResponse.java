/*
 * Serializable response holder that carries a status, a message, an int QTime and a list of
 * QfqAdInfo entries, each describing one ad by title, type, URL, content, banner, width and
 * height.
 */
package com.app.sdk.net.model;

import java.io.Serializable;
import java.util.List;

/**
 * 广告素材信息
 */
public class AdResponse implements Serializable {
	private String message;
	private int status;
	/**
	 * The setter stores this list reference and the getter returns it without copying, so changes
	 * made through either side are shared; it stays null until setModel is called.
	 */
	private List<QfqAdInfo> model;
	private int QTime;

	public String getMessage() {
		return message;
	}

	public List<QfqAdInfo> getModel() {
		return model;
	}

	public int getQTime() {
		return QTime;
	}

	public int getStatus() {
		return status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setModel(List<QfqAdInfo> model) {
		this.model = model;
	}

	public void setQTime(int QTime) {
		this.QTime = QTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}


	/**
	 * Non-static inner class: each instance keeps a hidden reference to an enclosing AdResponse,
	 * so creating one needs an outer instance, and serializing one also writes that AdResponse.
	 */
	public class QfqAdInfo implements Serializable{
		private String title;
		private int type;
		private String url;
		private String content;
		private int width;
		private int height;
		private String banner;

		public String getBanner() {
			return banner;
		}

		public String getContent() {
			return content;
		}

		public int getHeight() {
			return height;
		}

		public String getTitle() {
			return title;
		}

		public int getType() {
			return type;
		}

		public String getUrl() {
			return url;
		}

		public int getWidth() {
			return width;
		}

		public void setBanner(String banner) {
			this.banner = banner;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setHeight(int height) {
			this.height = height;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setType(int type) {
			this.type = type;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public void setWidth(int width) {
			this.width = width;
		}
	}
}
