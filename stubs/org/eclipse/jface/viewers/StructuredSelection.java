// Stand-in: the IDE platform's selection of one element.
package org.eclipse.jface.viewers;

public class StructuredSelection implements IStructuredSelection {
	private final Object fElement;

	public StructuredSelection(Object element) {
		fElement= element;
	}

	public Object getFirstElement() {
		return fElement;
	}

	public int size() {
		return 1;
	}
}
