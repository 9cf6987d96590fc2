// Stand-in: the IDE platform's refactoring status: OK, or fatal with a message.
package org.eclipse.ltk.core.refactoring;

public class RefactoringStatus {
	public static final int FATAL= 4;

	private String fMessage;

	public static RefactoringStatus createFatalErrorStatus(String message) {
		RefactoringStatus status= new RefactoringStatus();
		status.fMessage= message;
		return status;
	}

	public boolean hasFatalError() {
		return fMessage != null;
	}

	public String getMessageMatchingSeverity(int severity) {
		return fMessage;
	}
}
