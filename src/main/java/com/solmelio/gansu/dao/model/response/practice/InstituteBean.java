/*
 * Declares no members; it serves as MyInstituteResponse's list element type.
 */
package com.solmelio.gansu.dao.model.response.practice;

public class InstituteBean {
}
