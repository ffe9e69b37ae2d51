/*
 * Holds one news item as strings; being Serializable lets it travel in an Intent extra to the
 * detail screen.
 */
package com.solrinex.football.bean;

import java.io.Serializable;

/**
 * 新闻实体类. content holds the article's url, which NewsDetailActivity loads.
 */
public class News implements Serializable {

	private String images;
	private String title;
	private String time;
	private String content;
	private String source;

	public void setImages(String images) {
		this.images = images;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * time is free text and is shown exactly as given.
	 */
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
}
