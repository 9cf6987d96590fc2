/*
 * Tests that the Introduce Parameter Object refactoring is offered for every record constructor
 * except the canonical one. A record's canonical constructor is the one whose parameters match the
 * record's components. Source is parsed with bindings so that the core tester's canonical check
 * can be compared with the DOM binding's, and availability is queried through the UI tester. That
 * includes queries made while the shared CoreASTProvider is waiting for a reconcile, or holds no
 * AST for the active unit. Tests that change the provider save its active element and restore it
 * in a finally block, since the provider is a singleton shared with later tests.
 */
package org.eclipse.jdt.ui.tests.refactoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ITypeRoot;
import org.eclipse.jdt.core.Signature;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.manipulation.CoreASTProvider;
import org.eclipse.jdt.core.refactoring.descriptors.IntroduceParameterObjectDescriptor;
import org.eclipse.jdt.internal.core.refactoring.descriptors.RefactoringSignatureDescriptorFactory;
import org.eclipse.jdt.internal.corext.refactoring.RefactoringAvailabilityTester;
import org.eclipse.jdt.internal.corext.refactoring.RefactoringAvailabilityTesterCore;
import org.eclipse.jdt.internal.corext.refactoring.RefactoringCoreMessages;
import org.eclipse.jdt.internal.corext.refactoring.structure.ASTNodeSearchUtil;
import org.eclipse.jdt.ui.tests.refactoring.rules.Java16Setup;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ltk.core.refactoring.Refactoring;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.junit.Test;

public class IntroduceParameterObjectTests16 extends GenericRefactoringTest {

	public IntroduceParameterObjectTests16() {
		// Replaces the inherited setup rule before any test runs, because every fixture declares
		// records.
		rts= new Java16Setup();
	}

	private static CompilationUnit createAST(ICompilationUnit cu) {
		// Uses the latest JLS level so record syntax parses, and resolves bindings so that
		// isCanonicalConstructor can be asked of the binding; createAST gets no progress monitor.
		ASTParser parser= ASTParser.newParser(AST.getJLSLatest());
		parser.setSource(cu);
		parser.setResolveBindings(true);
		return (CompilationUnit)parser.createAST(null);
	}

	/**
	 * Returns labels of the constructors judged canonical, and for every constructor asserts that
	 * both detections agree and that availability is exactly their negation; for example,
	 * Explicit(String name, int count) gives the label "Explicit(String, int)", is not canonical
	 * and must be available.
	 */
	private List<String> getCanonicalConstructors(ICompilationUnit cu) throws Exception {
		CompilationUnit ast= createAST(cu);
		List<String> canonicalConstructors= new ArrayList<>();
		for (IType type : cu.getAllTypes()) {
			for (IMethod method : type.getMethods()) {
				if (method.isConstructor()) {
					// Signature::toString turns each encoded parameter type such as "QString;"
					// back into "String", so labels read like "A(int, List<String>)".
					String label= type.getElementName() + Stream.of(method.getParameterTypes())
							.map(Signature::toString)
							.collect(Collectors.joining(", ", "(", ")"));
					boolean isCanonical= RefactoringAvailabilityTesterCore.isCanonicalConstructor(method);
					// Finds the declaration node of this constructor in the parsed AST so the
					// compiler's own verdict can be compared.
					IMethodBinding binding= ASTNodeSearchUtil.getMethodDeclarationNode(method, ast).resolveBinding();
					assertEquals(label, binding.isCanonicalConstructor(), isCanonical);
					assertEquals(label, !isCanonical, isIntroduceParameterObjectAvailable(method));
					if (isCanonical)
						canonicalConstructors.add(label);
				}
			}
		}
		return canonicalConstructors;
	}

	@Test
	public void testCanonicalConstructor() throws Exception {
		ICompilationUnit cu= createCU(getPackageP(), "A.java",
				"""
				package p;
				public class A {
					record Explicit(int count, String name) {
						Explicit(int count, String name) {
							this.count= count;
							this.name= name;
						}
						Explicit(int count) {
							this(count, "");
						}
						Explicit(String name, int count) {
							this(count, name);
						}
					}
					record Implicit(int count, String name) {
						Implicit(int count) {
							this(count, "");
						}
					}
					static class NotARecord {
						NotARecord(int count, String name) {
						}
					}
				}
				"""
			);
		// Implicit declares no canonical constructor, the reordered Explicit(String, int) does not
		// match the components, and NotARecord is no record, so only one label remains.
		assertEquals(List.of("Explicit(int, String)"), getCanonicalConstructors(cu));
	}

	@Test
	public void testCompactCanonicalConstructor() throws Exception {
		ICompilationUnit cu= createCU(getPackageP(), "A.java",
				"""
				package p;
				import java.util.List;
				public record A(int count, List<String> names) {
					public A {
						if (count < 0) {
							throw new IllegalArgumentException();
						}
					}
					public A(int count) {
						this(count, null);
					}
				}
				"""
			);
		// The compact form "public A {" writes no parameters yet is canonical; its label takes the
		// component types.
		assertEquals(List.of("A(int, List<String>)"), getCanonicalConstructors(cu));
	}

	@Test
	public void testCanonicalConstructorWithGenericTypes() throws Exception {
		ICompilationUnit cu= createCU(getPackageP(), "A.java",
				"""
				package p;
				import java.util.List;
				public record A<T>(T value, List<? extends T> others) {
					public A(T value, List<? extends T> others) {
						this.value= value;
						this.others= others;
					}
					public A(List<? extends T> others, T value) {
						this(value, others);
					}
				}
				"""
			);
		// Wildcards and type variables survive in the label, and swapping the parameter order
		// makes the second constructor non-canonical.
		assertEquals(List.of("A(T, List<? extends T>)"), getCanonicalConstructors(cu));
	}

	@Test
	public void testCanonicalConstructorWhileReconciling() throws Exception {
		ICompilationUnit cu= createRecord();
		IMethod canonicalConstructor= getCanonicalConstructor(cu);
		// "I" is the signature of int, so this is A(int).
		IMethod otherConstructor= cu.getType("A").getMethod("A", new String[] { "I" });
		assertTrue(otherConstructor.exists());

		final CoreASTProvider astProvider= CoreASTProvider.getInstance();
		ITypeRoot activeJavaElement= astProvider.getActiveJavaElement();
		// Marks the unit active and announces a pending reconcile, so the provider has no AST for
		// it yet.
		astProvider.setActiveJavaElement(cu);
		astProvider.aboutToBeReconciled(cu);

		try {
			// Both queries run on other threads; the test requires each to finish within ten
			// seconds and report true while no reconciled AST exists.
			CompletableFuture<Boolean> canonicalAvailable= CompletableFuture.supplyAsync(() -> isIntroduceParameterObjectAvailable(canonicalConstructor));
			CompletableFuture<Boolean> otherAvailable= CompletableFuture.supplyAsync(() -> isIntroduceParameterObjectAvailable(otherConstructor));

			assertTrue(canonicalAvailable.get(10, TimeUnit.SECONDS));
			assertTrue(otherAvailable.get(10, TimeUnit.SECONDS));

			// Once the reconciled AST is delivered, the canonical constructor is recognised and
			// refused while A(int) stays available.
			astProvider.reconciled(createAST(cu), cu, null);

			assertFalse(isIntroduceParameterObjectAvailable(canonicalConstructor));
			assertTrue(isIntroduceParameterObjectAvailable(otherConstructor));
		} finally {
			// Ends the pending reconcile with a null AST and clears its state before restoring the
			// earlier active element.
			astProvider.reconciled(null, cu, null);
			astProvider.clearReconciliation();
			astProvider.setActiveJavaElement(activeJavaElement);
		}
	}

	@Test
	public void testCanonicalConstructorOfActiveEditorWithoutAST() throws Exception {
		ICompilationUnit cu= createRecord();
		IMethod canonicalConstructor= getCanonicalConstructor(cu);

		final CoreASTProvider astProvider= CoreASTProvider.getInstance();
		ITypeRoot activeJavaElement= astProvider.getActiveJavaElement();
		// Clears any reconcile, activates the unit and drops its AST so the check starts with
		// nothing cached.
		astProvider.clearReconciliation();
		astProvider.setActiveJavaElement(cu);
		astProvider.disposeAST();
		try {
			// The check still refuses the canonical constructor, and afterwards the provider holds
			// an AST for the active unit; a second check must reuse that same instance.
			assertFalse(isIntroduceParameterObjectAvailable(canonicalConstructor));

			CompilationUnit ast= astProvider.getCachedAST();
			assertNotNull("the AST of the active editor is kept", ast);

			assertFalse(isIntroduceParameterObjectAvailable(canonicalConstructor));

			assertSame("the compilation unit is not parsed again", ast, astProvider.getCachedAST());
		} finally {
			astProvider.disposeAST();
			astProvider.setActiveJavaElement(activeJavaElement);
		}
	}

	@Test
	public void testRefactoringRejectsCanonicalConstructor() throws Exception {
		ICompilationUnit cu= createRecord();
		IMethod canonicalConstructor= getCanonicalConstructor(cu);
		IMethod otherConstructor= cu.getType("A").getMethod("A", new String[] { "I" });

		RefactoringStatus status= checkInitialConditions(canonicalConstructor);
		assertTrue(status.hasFatalError());
		// The fatal status must carry the specific canonical-constructor message, not just any
		// error.
		assertEquals(RefactoringCoreMessages.IntroduceParameterObjectRefactoring_error_canonical_constructor, status.getMessageMatchingSeverity(RefactoringStatus.FATAL));

		assertFalse(checkInitialConditions(otherConstructor).hasFatalError());
	}

	/**
	 * Fixture record A with an explicit canonical A(int, String) and a delegating A(int).
	 */
	private ICompilationUnit createRecord() throws Exception {
		return createCU(getPackageP(), "A.java",
				"""
				package p;
				public record A(int count, String name) {
					public A(int count, String name) {
						this.count= count;
						this.name= name;
					}
					public A(int count) {
						this(count, "");
					}
				}
				"""
			);
	}

	private static IMethod getCanonicalConstructor(ICompilationUnit cu) {
		// "I" and "QString;" are the unresolved signatures of int and String as written in source.
		IMethod canonicalConstructor= cu.getType("A").getMethod("A", new String[] {"I", "QString;"});
		assertTrue(canonicalConstructor.exists());
		return canonicalConstructor;
	}

	private RefactoringStatus checkInitialConditions(IMethod constructor) throws Exception {
		// Builds a descriptor covering all of the constructor's parameters; only the initial check
		// is run, so no change is made.
		IntroduceParameterObjectDescriptor descriptor= RefactoringSignatureDescriptorFactory.createIntroduceParameterObjectDescriptor();
		descriptor.setMethod(constructor);
		descriptor.setParameters(IntroduceParameterObjectDescriptor.createParameters(constructor));
		Refactoring refactoring= createRefactoring(descriptor);
		return refactoring.checkInitialConditions(new NullProgressMonitor());
	}

	/**
	 * Wraps checked exceptions in IllegalStateException so the call fits the supplyAsync lambdas
	 * and plain assertions; from a future it surfaces through get.
	 */
	private static boolean isIntroduceParameterObjectAvailable(IMethod method) {
		try {
			return RefactoringAvailabilityTester.isIntroduceParameterObjectAvailable(new StructuredSelection(method));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

}
