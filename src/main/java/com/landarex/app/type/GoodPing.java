/*
 * Plain holder with a getter and setter for each field and the default constructor. Nothing is
 * parsed or checked, so the evaluation values and the comment time stay exactly as the text
 * received.
 */
package com.landarex.app.type;

/**
 * One review of a points-mall goods item (Net4Json.getHpList).
 */
public class GoodPing {
	/**
	 * All six fields are strings with no default, so each stays null until it is set.
	 */
	private String id;
	private String totalEvaluation;
	private String commentor;
	private String commentTime;
	private String commentContent;
	private String evaluationType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTotalEvaluation() {
		return totalEvaluation;
	}

	public void setTotalEvaluation(String totalEvaluation) {
		this.totalEvaluation = totalEvaluation;
	}

	public String getCommentor() {
		return commentor;
	}

	public void setCommentor(String commentor) {
		this.commentor = commentor;
	}

	public String getCommentTime() {
		return commentTime;
	}

	public void setCommentTime(String commentTime) {
		this.commentTime = commentTime;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public String getEvaluationType() {
		return evaluationType;
	}

	public void setEvaluationType(String evaluationType) {
		this.evaluationType = evaluationType;
	}
}
