// Stand-in: the IDE platform's package: makes units in memory at its compliance.
package org.eclipse.jdt.core;

import org.eclipse.core.runtime.IProgressMonitor;

public class IPackageFragment {
	private final String fCompliance;

	public IPackageFragment(String compliance) {
		fCompliance= compliance;
	}

	public ICompilationUnit createCompilationUnit(String name, String contents, boolean force, IProgressMonitor monitor) {
		return new ICompilationUnit(contents, fCompliance);
	}
}
