/*
 * Holds the messages of the two fatal errors that IntroduceParameterObjectRefactoring's initial
 * check reports.
 */
package org.eclipse.jdt.internal.corext.refactoring;

public class RefactoringCoreMessages {
	public static String IntroduceParameterObjectRefactoring_error_canonical_constructor= "A record's canonical constructor cannot take a parameter object.";
	public static String IntroduceParameterObjectRefactoring_error_no_parameters= "Select at least one parameter for the parameter object.";
}
